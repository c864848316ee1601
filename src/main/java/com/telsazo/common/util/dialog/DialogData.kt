package com.telsazo.common.util.dialog

// XXX: Use Android's Alert Dialog instead?
class DialogData(val message: String,
                 val buttonText: String? = null,
                 val buttonAction: (() -> Any)? = null)
