// Stand-in for the Chartboost SDK, which no registry serves: the load error kinds.
package com.chartboost.sdk.Model;

public class CBError {

    public enum CBImpressionError {
        NO_AD_FOUND
    }
}
