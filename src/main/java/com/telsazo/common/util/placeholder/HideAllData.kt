/*
 * Placeholder state with every flag left false, so visible() returns false.
 */
package com.telsazo.common.util.placeholder

class HideAllData : PlaceholderData()
