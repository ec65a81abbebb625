/*
 * Gson model of the start-clean-task reply; Gson fills the private fields by reflection, so they
 * need no setters.
 */
package com.selvirel.sdk.clean.model;

/**
 * The backend's reply to startCleanTask: {"code":0,"message":"","data":{"coin":50,"awardType":1,
 * "taskId":9,"subTaskId":0,"awardExtraAnima":false,"awardExtraTxt":""}}, code 0 meaning success.
 * Award type 2 may be doubled by a reward video, any other is plain coins.
 */
public class StartCleanTaskResponse {
    private int code;
    /**
     * Null when the JSON carries no data object.
     */
    private CoinData data;

    public boolean success() {
        // Fields missing from the JSON stay 0, so a reply without a code counts as success here.
        return code == 0;
    }

    public CoinData getData() {
        return data;
    }

    /**
     * Fields absent from the data object stay 0, false or null.
     */
    public static class CoinData {
        private int coin;
        private int awardType;
        private int taskId;
        private int subTaskId;
        private boolean awardExtraAnima;
        private String awardExtraTxt;

        public int getCoin() {
            return coin;
        }

        public int getAwardType() {
            return awardType;
        }

        public int getTaskId() {
            return taskId;
        }

        public int getSubTaskId() {
            return subTaskId;
        }

        public boolean isAwardExtraAnima() {
            return awardExtraAnima;
        }

        public String getAwardExtraTxt() {
            return awardExtraTxt;
        }
    }
}
