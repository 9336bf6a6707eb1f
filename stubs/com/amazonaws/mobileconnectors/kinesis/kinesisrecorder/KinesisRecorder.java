// Stand-in for the AWS SDK's KinesisRecorder (com.amazonaws.mobileconnectors.kinesis.kinesisrecorder):
// keeps the records it is given, up to MAX_RECORDS (the oldest go first); submitting sends nothing,
// as there is no stream to send to, and keeps them.
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.regions.Regions;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Deque;

public class KinesisRecorder {
    static final int MAX_RECORDS = 1000;

    private final Deque<String[]> records = new ArrayDeque<>();

    public KinesisRecorder(File directory, Regions region,
                           CognitoCachingCredentialsProvider credentialsProvider) {
    }

    public synchronized void saveRecord(String data, String streamName) {
        if (records.size() == MAX_RECORDS) {
            records.removeFirst();
        }
        records.addLast(new String[] {streamName, data});
    }

    public void submitAllRecords() {
    }

    public synchronized void deleteAllRecords() {
        records.clear();
    }
}
