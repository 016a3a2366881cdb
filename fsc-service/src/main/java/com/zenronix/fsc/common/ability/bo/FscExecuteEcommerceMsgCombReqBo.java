/*
 * Request naming a message type and a shop supplier id, both marked NotNull so Bean Validation
 * rejects null values, plus optional tenant id and name.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class FscExecuteEcommerceMsgCombReqBo implements Serializable {

    private static final long serialVersionUID = -7313579019048941412L;

    // 消息类型
    @NotNull(message = "消息类型不能为空")
    private Integer msgType;
    @NotNull(message = "店铺ID 不能为空")
    private Long supplierId;
    private Long sysTenantId;
    private String sysTenantName;

}
