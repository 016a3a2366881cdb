/*
 * Serializable holder of one SMS template id; Lombok @Data generates its getter and setter.
 */
package com.zenronix.fsc.settle.sms;

import java.io.Serializable;

import lombok.Data;

@Data
public class SmsBaseVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long templateId;
}
