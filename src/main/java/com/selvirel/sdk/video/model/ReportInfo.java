/*
 * Builds a report's fields fluently and turns the ones that were set into a map.
 */
package com.selvirel.sdk.video.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class ReportInfo {
    private String action;
    private String type;
    private String status;

    /**
     * Each call returns a new instance, so reports share no state.
     */
    public static ReportInfo newInstance() {
        return new ReportInfo();
    }

    public ReportInfo setAction(String action) {
        this.action = action;
        return this;
    }

    public ReportInfo setType(String type) {
        this.type = type;
        return this;
    }

    public ReportInfo setStatus(String status) {
        this.status = status;
        return this;
    }

    /**
     * The fields that were set, in the order action, type, status.
     */
    public Map<String, String> toMap() {
        // LinkedHashMap keeps insertion order, and unset fields are left out. For example,
        // newInstance().setAction("click").setStatus("ok") gives {action=click, status=ok} with no
        // type key.
        Map<String, String> map = new LinkedHashMap<>();
        if (action != null) {
            map.put("action", action);
        }
        if (type != null) {
            map.put("type", type);
        }
        if (status != null) {
            map.put("status", status);
        }
        return map;
    }
}
