package com.elberex.app;

// Bytes handed to a ByteSink (type only: nothing in the app writes through a ByteSink).
public class Buffer {
}
