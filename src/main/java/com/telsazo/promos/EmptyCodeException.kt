/*
 * Signals that AddCoupon was given a null or blank coupon code.
 */
package com.telsazo.promos

class EmptyCodeException : Exception() {
}
