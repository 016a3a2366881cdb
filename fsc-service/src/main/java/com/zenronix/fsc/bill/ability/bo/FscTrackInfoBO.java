/*
 * Serializable pair of msgTime and content, both Strings, so the time is held only as text.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscTrackInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String msgTime;

    private String content;
}
