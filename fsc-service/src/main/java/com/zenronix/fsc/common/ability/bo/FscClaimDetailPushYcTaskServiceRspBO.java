package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 推送Yc任务接口 出参
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class FscClaimDetailPushYcTaskServiceRspBO extends FscRspBaseBO {

}
