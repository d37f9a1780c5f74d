package com.liulishuo.filedownloader.message;

/**
 * Stand-in for the download library's message snapshot, not served in the form the code calls:
 * the code only names the type.
 */
public class MessageSnapshot {
}
