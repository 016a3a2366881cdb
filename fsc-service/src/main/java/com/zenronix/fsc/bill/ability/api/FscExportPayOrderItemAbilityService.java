package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscExportPayOrderItemAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscExportPayOrderItemAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscPayOrderItemStatisticBO;

import java.util.List;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscExportPayOrderItemAbilityService")
public interface FscExportPayOrderItemAbilityService {

    @PostMapping("payOrderItemExport")
    FscExportPayOrderItemAbilityRspBO payOrderItemExport(@RequestBody FscExportPayOrderItemAbilityReqBO reqBO);

    /**
     * Writes the rows to an Excel file and returns its name. A local step of the export, not a
     * remote operation (two body parameters cannot go over one POST), so it has no route and only
     * the implementation serves it.
     */
    default String exportExcel(List<FscPayOrderItemStatisticBO> list, String className) {
        throw new UnsupportedOperationException("exportExcel is served only by the local implementation");
    }
}
