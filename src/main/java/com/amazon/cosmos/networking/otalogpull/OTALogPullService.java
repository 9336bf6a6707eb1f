/*
 * Retrofit declaration of two instruction endpoints: a GET that lists the instructions for one
 * serial number, and a POST that sets the status of one instruction. Both send the access token in
 * the x-amz-access-token header.
 */
package com.amazon.cosmos.networking.otalogpull;

import com.amazon.cosmos.networking.otalogpull.appmanagement.Instruction;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OTALogPullService {
    /**
     * The serial number is a path segment and the other values are query parameters; e.g. debug
     * false is sent as the text false.
     */
    @GET("appmanagement/instructions/{dsn}")
    Call<List<Instruction>> getInstructions(@Header("x-amz-access-token") final String token,
                                                       @Path("dsn") final String serialNumber,
                                                       @Query("deviceType") final String deviceType,
                                                       @Query("appVersion") final String appVersion,
                                                       @Query("os") final String os,
                                                       @Query("appId") final String appId,
                                                       @Query("debug") final boolean debug);

    /**
     * The status travels in the path, since the job passes InstructionStatus names such as READ;
     * the response has no body (Void).
     */
    @POST("appmanagement/instruction/{dsn}/{id}/{status}")
    Call<Void> updateInstruction(@Header("x-amz-access-token") final String token,
                                                @Path("dsn") final String serialNumber,
                                                @Path("id") final String instructionId,
                                                @Path("status") final String status,
                                                @Query("deviceType") final String deviceType);
}
