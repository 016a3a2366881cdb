package com.zenronix.fsc.bill.ability.api.finance;

import com.zenronix.fsc.bill.ability.bo.finance.FscForeignInvoiceAddAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscForeignInvoiceAddAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscForeignInvoiceDeleteAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscForeignInvoiceDeleteAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscForeignInvoiceListAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscForeignInvoiceListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 描述：国际发票信息能力接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscForeignInvoiceAbilityService")
public interface FscForeignInvoiceAbilityService {

      /**
       * 国际发票信息新增
       */
      @PostMapping("addForeignInvoice")
      FscForeignInvoiceAddAbilityRspBO addForeignInvoice(@RequestBody FscForeignInvoiceAddAbilityReqBO reqBO);

      /**
       * 国际发票信息删除
       */
      @PostMapping("deleteForeignInvoice")
      FscForeignInvoiceDeleteAbilityRspBO deleteForeignInvoice(@RequestBody FscForeignInvoiceDeleteAbilityReqBO reqBO);

      /**
       * 国际发票信息分页查询
       */
      @PostMapping("getForeignInvoiceList")
      FscForeignInvoiceListAbilityRspBO getForeignInvoiceList(@RequestBody FscForeignInvoiceListAbilityReqBO reqBO);
}
