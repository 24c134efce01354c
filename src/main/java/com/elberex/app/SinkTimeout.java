package com.elberex.app;

// Timeout policy of a ByteSink (type only: nothing in the app writes through a ByteSink).
public class SinkTimeout {
}
