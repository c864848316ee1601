/*
 * Implements Logger on top of android.util.Log using one fixed tag. Verbose, debug, info and
 * warning calls write output only when isDebug is true. Error calls are written unconditionally,
 * so e output appears even when debug logging is off.
 */
package com.telsazo.common.util;

import android.util.Log;

import com.telsazo.util.Logger;

public class AndroidLogger implements Logger {
  private final String tag;
  private final boolean isDebug;

  public AndroidLogger(String tag, boolean isDebug) {
    this.tag = tag;
    this.isDebug = isDebug;
  }

  @Override
  public void v(String msg) {
    if (isDebug) {
      Log.v(tag, msg);
    }
  }

  @Override
  public void v(String msg, Throwable t) {
    if (isDebug) {
      Log.v(tag, msg, t);
    }
  }

  @Override
  public void d(String msg) {
    if (isDebug) {
      Log.d(tag, msg);
    }
  }

  @Override
  public void d(String msg, Throwable t) {
    if (isDebug) {
      Log.d(tag, msg, t);
    }
  }

  @Override
  public void i(String msg) {
    if (isDebug) {
      Log.i(tag, msg);
    }
  }

  @Override
  public void i(String msg, Throwable t) {
    if (isDebug) {
      Log.i(tag, msg, t);
    }
  }

  @Override
  public void w(String msg) {
    if (isDebug) {
      Log.w(tag, msg);
    }
  }

  @Override
  public void w(String msg, Throwable t) {
    if (isDebug) {
      Log.w(tag, msg, t);
    }
  }

  @Override
  public void w(Throwable t) {
    if (isDebug) {
      // The Throwable-only overloads of w and e use the exception's message as the log text, which
      // is null for an exception created without a message.
      Log.w(tag, t.getMessage(), t);
    }
  }

  @Override
  public void e(String msg) {
    Log.e(tag, msg);
  }

  @Override
  public void e(String msg, Throwable t) {
    Log.e(tag, msg, t);
  }

  @Override
  public void e(Throwable t) {
    Log.e(tag, t.getMessage(), t);
  }
}
