package com.liulishuo.filedownloader.event;

/**
 * Stand-in for the download library's event base, not served in the form the code calls: an event
 * named by its id.
 */
public class IDownloadEvent {
    protected final String id;

    public IDownloadEvent(String id) {
        this.id = id;
    }
}
