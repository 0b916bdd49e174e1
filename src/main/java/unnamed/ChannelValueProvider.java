/*
 * Supplier that reads one of two integer channels from source on each call and returns it as a
 * boxed Float.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ChannelValueProvider implements Function0
{
	public final byte channel;
	public final ChannelSource source;

	public ChannelValueProvider(ChannelSource source, byte channel)
	{
		this.channel = channel;
		this.source = source;
	}

	@Override
	public final Object invoke()
	{
		byte channel = this.channel;
		ChannelSource source = this.source;
		int value;
		// Channel 0 reads primary; every other value reads secondary, e.g. a primary of 7 returns
		// 7.0f.
		switch (channel)
		{
		case 0:
			value = source.channels.primary.intValue();
			break;
		default:
			value = source.channels.secondary.intValue();
		}

		return (float)value;
	}
}
