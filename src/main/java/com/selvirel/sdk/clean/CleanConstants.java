/*
 * Holds the clean functions' display names as a fixed-size list; function id 1 reads index 0.
 */
package com.selvirel.sdk.clean;

import java.util.Arrays;
import java.util.List;

public class CleanConstants {
    /**
     * Function names by function id - 1. The link of each function is at the same index of
     * RemoveJunkSuccessFragment's FUNCTION_LINKS.
     */
    public static final List<String> FUNCTION_NAMES = Arrays.asList("垃圾清理", "手机加速", "CPU降温", "超强省电",
            "微信专清", "短视频清理", "大文件清理");
}
