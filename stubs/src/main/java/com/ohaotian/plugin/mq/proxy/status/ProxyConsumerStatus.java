/*
 * Stand-in for the maker's MQ proxy consume status (com.ohaotian.plugin.mq.proxy.status, not served
 * by any registry): done, or hand the message again later.
 */
package com.ohaotian.plugin.mq.proxy.status;

public enum ProxyConsumerStatus {
    CONSUME_SUCCESS,
    RECONSUME_LATER
}
