/*
 * Stand-in for the maker's MQ proxy producer (com.ohaotian.plugin.mq.proxy, not served by any
 * registry): sends a message to the consumers subscribed to its topic and tag.
 */
package com.ohaotian.plugin.mq.proxy;

public interface ProxyMessageProducer {

    ProxySendResult send(ProxyMessage message);
}
