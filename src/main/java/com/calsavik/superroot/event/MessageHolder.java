/*
 * Wraps an Android Message in a public mutable field for passing around.
 */
package com.calsavik.superroot.event;

import android.os.Message;

/**
 * Message holder class
 */

public class MessageHolder {
    public Message message;

    public MessageHolder(Message msg) {
        this.message = msg;
    }
}
