/*
 * Bundles up to four UploadLogEntity values under the names erorLog, loginLog, httpLog and zipLog
 * in one object. Two constructors fill them: one takes all four, and the other takes only the
 * first three.
 */
package com.pelmevex.app82419.entity;

public class UploadLogGroup {
    /**
     * Fields are package-private, so code in this package can read or replace them without going
     * through the accessors.
     */
    UploadLogEntity erorLog;

    UploadLogEntity loginLog;

    UploadLogEntity httpLog;

    UploadLogEntity zipLog;

    public UploadLogGroup(UploadLogEntity erorLog, UploadLogEntity loginLog, UploadLogEntity httpLog, UploadLogEntity zipLog) {
        this.erorLog = erorLog;
        this.loginLog = loginLog;
        this.httpLog = httpLog;
        this.zipLog = zipLog;
    }

    public UploadLogEntity getErorLog() {
        return erorLog;
    }

    public UploadLogEntity getHttpLog() {
        return httpLog;
    }

    public UploadLogEntity getLoginLog() {
        return loginLog;
    }

    public void setErorLog(UploadLogEntity erorLog) {
        this.erorLog = erorLog;
    }

    public void setHttpLog(UploadLogEntity httpLog) {
        this.httpLog = httpLog;
    }

    public void setLoginLog(UploadLogEntity loginLog) {
        this.loginLog = loginLog;
    }

    /**
     * This constructor never assigns zipLog, so it stays null for objects built this way.
     */
    public UploadLogGroup(UploadLogEntity erorLog, UploadLogEntity loginLog, UploadLogEntity httpLog) {
        this.erorLog = erorLog;
        this.loginLog = loginLog;
        this.httpLog = httpLog;
    }
}
