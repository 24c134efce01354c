package com.elberex.app;

// Same as ReferrerHelpers.
public class ReferrerHelper extends ReferrerHelpers {
}
