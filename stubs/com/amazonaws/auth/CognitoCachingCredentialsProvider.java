// Stand-in for the AWS SDK's com.amazonaws.auth.CognitoCachingCredentialsProvider: the identity pool
// whose credentials would sign Kinesis uploads. The stand-in fetches no credentials.
package com.amazonaws.auth;

import android.content.Context;

import com.amazonaws.regions.Regions;

public class CognitoCachingCredentialsProvider {
    public CognitoCachingCredentialsProvider(Context context, String identityPoolId, Regions region) {
    }
}
