/*
 * Immutable event carrying a connect status and a service class; every instance uses the same
 * event id string.
 */
package com.liulishuo.filedownloader.event;

/**
 * Event posted when the connection to the download service changes.
 */
public class DownloadServiceConnectChangedEvent extends IDownloadEvent {
    private final ConnectStatus status;
    private final Class<?> serviceClass;

    public ConnectStatus getStatus() {
        return this.status;
    }

    public DownloadServiceConnectChangedEvent(ConnectStatus status, Class<?> serviceClass) {
        // The id is fixed, so listeners tell these events apart only by their status.
        super("event.service.connect.changed");
        this.status = status;
        this.serviceClass = serviceClass;
    }

    public enum ConnectStatus {
        connected,
        disconnected,
        lost
    }
}
