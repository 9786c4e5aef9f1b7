package com.pelronix.common;

public final class R {

    private R() {}
}
