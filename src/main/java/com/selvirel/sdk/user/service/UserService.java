/*
 * Static entry point for starting a clean task. It returns an unsent Call, so the caller enqueues
 * it and gets callbacks on the main thread.
 */
package com.selvirel.sdk.user.service;

import com.selvirel.sdk.QkdApi;
import com.selvirel.sdk.clean.model.StartCleanTaskResponse;

import retrofit2.Call;

public class UserService {

    public static Call<StartCleanTaskResponse> startCleanTask(int taskType) {
        return QkdApi.getInstance().api().startCleanTask(taskType);
    }
}
