package com.zoho.zanalytics;

/**
 * A request body sent as a text file part (the crash trace).
 */
class FileRequest {
    String content;

    FileRequest(String content) {
        this.content = content;
    }
}
