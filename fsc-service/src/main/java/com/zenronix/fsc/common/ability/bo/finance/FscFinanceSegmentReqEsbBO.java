/*
 * Request wrapper that fastjson serializes with one string under the JSON key ESB.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

@Data
public class FscFinanceSegmentReqEsbBO {
    @JSONField(name ="ESB")
    private String esb;
}
