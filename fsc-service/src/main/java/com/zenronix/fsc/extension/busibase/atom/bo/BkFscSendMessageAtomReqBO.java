/*
 * Carries a message request's user id, name and creation time, with the time held as text.
 */
package com.zenronix.fsc.extension.busibase.atom.bo;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkFscSendMessageAtomReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String createTime;

    private Long userId;

    private String name;
}
