/*
 * Request that lists the user codes to look up; Lombok @Data supplies the accessors, equals,
 * hashCode and toString.
 */
package com.zenronix.fsc.extension.busibase.external.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class BkFscUmcQryUserByUserCodeReqBO implements Serializable {

    private static final long serialVersionUID = 2976819186801234898L;
    /**
     * 用户编码
     */
    private List<String> userCodes;
}
