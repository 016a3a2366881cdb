/*
 * One field of a WeChat template message: a name with its string value.
 */
package com.zenronix.fsc.common.atom.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscWechatTemplateMsgDataFieldAtomBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fieldValue;

    private String fieldName;
}
