/*
 * Serializable result holder with two string fields, the push outcome and its description; Lombok
 * @Data generates the accessors.
 */
package com.zenronix.fsc.bill.atom.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscPushNcRspBO implements Serializable {

    private static final long serialVersionUID = -7566618205066481687L;

    /**
     * 推送结果
     */
    private String successful;

    /**
     * 推送结果描述
     */
    private String resultdescription;

}
