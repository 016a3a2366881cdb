/*
 * Response for creating an account distribution; it adds no fields to the inherited base response.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class FscAccountDistributionCreateBusiRspBO extends FscRspBaseBO {
}
