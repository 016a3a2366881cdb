/*
 * Runs the daily sync of bank check items to ES for a tenant and reports success in its response
 * code. It first hands the request to the audit-log based sync service. Then, only when the tenant
 * matches the configured crcSysTenantId, it scans balance records whose withdrawal time falls in a
 * date window, 100 per page. Each page is grouped by source tenant id, and each group's bank check
 * ids are sent to the item sync service under that source tenant.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.common.ability.api.FscCheckBankItemToEsTaskAbilityService;
import com.zenronix.fsc.common.ability.api.FscCheckBankItemToEsTaskChangeDataSourceAbilityService;
import com.zenronix.fsc.common.ability.api.FscComBankItemSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscCheckBankItemToEsTaskAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscCheckBankItemToEsTaskAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.dao.FscBalanceMapper;
import com.zenronix.fsc.po.FscBalancePO;
import com.zenronix.fsc.util.DateUtil;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCheckBankItemToEsTaskAbilityService")
public class FscCheckBankItemToEsTaskAbilityServiceImpl implements FscCheckBankItemToEsTaskAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscCheckBankItemToEsTaskAbilityServiceImpl.class);

    @Autowired
    private FscCheckBankItemToEsTaskChangeDataSourceAbilityService fscCheckBankItemToEsTaskChangeDataSourceAbilityService;
    @Autowired
    private FscBalanceMapper fscBalanceMapper;
    @Autowired
    private FscComBankItemSyncAbilityService fscComBankItemSyncAbilityService;

    /**
     * Only this tenant gets the balance-based compensation pass; the property can override the
     * built-in default id.
     */
    @Value("${crc.sys.tenant.id:305775845729763327}")
    private Long crcSysTenantId;

    @PostMapping("checkBankItemToEsTask")
    public FscCheckBankItemToEsTaskAbilityRspBO checkBankItemToEsTask(@RequestBody FscCheckBankItemToEsTaskAbilityReqBO reqBO) {
        FscCheckBankItemToEsTaskAbilityRspBO rspBO = new FscCheckBankItemToEsTaskAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        // 先同步当前租户审核日志涉及的银行流水数据
        fscCheckBankItemToEsTaskChangeDataSourceAbilityService.checkBankItemToEsTask(reqBO);

        // 只有配置的租户才需要做 余额流水数据的补偿同步
        if(!ObjectUtil.isEmpty(reqBO.getSysTenantId()) && crcSysTenantId.equals(reqBO.getSysTenantId())){
            // 默认开始时间为前一天 00:00:00 ，结束时间为前一天 23:59:59
            LocalDateTime startOfDay = LocalDateTime.now().minusDays(1).withHour(0).withMinute(0).withSecond(0).withNano(0);
            // The window ends at the last nanosecond of yesterday, so by default it covers the
            // whole previous day. For example, a run on day D at any hour gives D-1
            // 00:00:00.000000000 to D-1 23:59:59.999999999.
            LocalDateTime endOfDay = startOfDay.withHour(23).withMinute(59).withSecond(59).withNano(999999999);
            ZoneId zone = ZoneId.of("Asia/Shanghai");
            // A non-empty StartDate or EndDate string replaces its bound and must follow
            // yyyy-MM-dd HH:mm:ss; either side may be given alone.
            Date startDate = ObjectUtil.isEmpty(reqBO.getStartDate()) ? Date.from(startOfDay.atZone(zone).toInstant()) : DateUtil.strToDate(reqBO.getStartDate(), "yyyy-MM-dd HH:mm:ss");
            Date endDate = ObjectUtil.isEmpty(reqBO.getEndDate()) ? Date.from(endOfDay.atZone(zone).toInstant()) : DateUtil.strToDate(reqBO.getEndDate(), "yyyy-MM-dd HH:mm:ss");

            // 查询 提款日期在startDate 与 endDate时间范围内的数据集合
            FscBalancePO fscBalancePO = new FscBalancePO();
            fscBalancePO.setWithdrawalTimeStar(startDate);
            fscBalancePO.setWithdrawalTimeEnd(endDate);
            fscBalancePO.setSysTenantId(reqBO.getSysTenantId());
            int pageSize = 100;
            int pageNo = 1;
            // 分页查询，直到返回不足一页
            while(pageSize >= 100){
                Page<FscBalancePO> page = new Page<>(pageNo,100);
                List<FscBalancePO> balancePOList = fscBalanceMapper.getCheckList(fscBalancePO, page);
                pageSize = ObjectUtil.isEmpty(balancePOList) ? 0 : balancePOList.size();
                pageNo++;
                if(!ObjectUtil.isEmpty(balancePOList)){
                    // 将中台租户id相同的集合单独放一个集合，一个校验任务将该集合的数据同步到es
                    Map<Long,List<FscBalancePO>> fscBalanceList =  balancePOList.stream().collect(Collectors.groupingBy(FscBalancePO::getSourceSysTenantId));
                    for (Map.Entry<Long, List<FscBalancePO>> entry : fscBalanceList.entrySet()) {
                        List<FscBalancePO> tempList = entry.getValue();
                        log.info("余额流水租户id:{},数据：{}",entry.getKey(),JSON.toJSONString(tempList));
                        // 将余额流水表的银行流水数据集合 作为入参  执行es同步逻辑
                        List<Long> bankCheckIds = tempList.stream().map(FscBalancePO::getBankCheckId).collect(Collectors.toList());
                        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                        fscComOrderListSyncAbilityReqBO.setBankCheckIdList(bankCheckIds);
                        // The sync runs under the source tenant, not the requesting one;
                        // rebuilding the Long from its string form keeps the same value.
                        fscComOrderListSyncAbilityReqBO.setSysTenantId(Long.valueOf(entry.getKey().toString()));
                        fscComBankItemSyncAbilityService.dealBankCheckItemSyncEs(fscComOrderListSyncAbilityReqBO);
                    }
                }
            }
            return rspBO;
        }

        return rspBO;
    }
}
