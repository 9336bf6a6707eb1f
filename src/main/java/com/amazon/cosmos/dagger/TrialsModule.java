/*
 * createTrialsHelper returns a new TrialsHelperNoOp on every call as the TrialsHelper
 * implementation.
 */
package com.amazon.cosmos.dagger;

import com.amazon.cosmos.trials.TrialsHelper;
import com.amazon.cosmos.trials.TrialsHelperNoOp;

public class TrialsModule
{
    public TrialsHelper createTrialsHelper()
    {
        return new TrialsHelperNoOp();
    }
}
