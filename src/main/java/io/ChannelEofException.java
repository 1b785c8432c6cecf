package io;

import java.io.EOFException;

/** The peer closed the channel: end of input on an endpoint or a request stream. */
public class ChannelEofException extends EOFException {
    public ChannelEofException() {
    }

    public ChannelEofException(String message) {
        super(message);
    }
}
