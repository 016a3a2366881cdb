/*
 * One pay channel list row: the channel and method codes as Strings, each with a matching
 * payChannelStr or payMethodStr text field.
 */
package com.zenronix.fsc.ability.api.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPayChannelListQueryDataBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String payChannel;

    private String payMethod;

    private String payMethodStr;

    private String payChannelStr;
}
