/*
 * Describes a cancellable channel whose call runs synchronously through execute or asynchronously
 * through enqueue with a callback; ChannelFactory creates one channel per Request.
 */
package app.core;

import java.io.IOException;

public abstract interface MessageChannel
{
  public abstract void enqueue(ChannelCallback paramChannelCallback);

  public abstract void cancel();

  public abstract Response execute() throws IOException;

  public static abstract interface ChannelFactory
  {
    public abstract MessageChannel create(Request paramRequest);
  }
}
