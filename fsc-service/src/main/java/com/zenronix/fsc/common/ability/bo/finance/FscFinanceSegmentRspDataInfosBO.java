/*
 * Response element pairing a PUUID string with its DATAINFO entry list, mapped by fastjson; Lombok
 * supplies accessors and both constructors.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class FscFinanceSegmentRspDataInfosBO {
    @JSONField(name ="PUUID")
    private String pUuid;
    /**
     * The list stays null when DATAINFO is absent.
     */
    @JSONField(name = "DATAINFO")
    private List<FscFinanceSegmentRspDataInfoBO> dataInfo;
}
