/*
 * Exposes the pay order list query ability as a Spring REST controller, so a POST to qryOrderList
 * under the class's base path reaches the interface method with the request body bound to the
 * request object.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscComPayOrderListQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComPayOrderListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComPayOrderListQueryAbilityRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The base path joins a group segment, a version segment and the interface's fully qualified name,
 * so the method's path is appended after it.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComPayOrderListQueryAbilityService")
public class FscComPayOrderListQueryAbilityServiceImpl
    implements FscComPayOrderListQueryAbilityService {

  private static final Logger log = LoggerFactory
      .getLogger(FscComPayOrderListQueryAbilityServiceImpl.class);

  /**
   * Spring's message converters build the request object from the HTTP body.
   */
  @Override
  @PostMapping("qryOrderList")
  public FscComPayOrderListQueryAbilityRspBO qryOrderList(
      @RequestBody FscComPayOrderListQueryAbilityReqBO fscComPayOrderListQueryAbilityReqBO) {
    return null;
  }
}
