/*
 * Exposes a POST endpoint that fetches a capital plan item tree for an organization unit from the
 * shared finance system. The validated request BO is turned into a parameter string by
 * EntityToMapUtil and sent as a GET to the configured domain plus the cm118 path, with the access
 * token in the Authorization header. resolveRreRsp checks the remote code and converts the
 * returned data into nested FscFinanceCapitalPlanTreeDetailBO objects through the recursive
 * mapToDetailBO. An empty reply is rejected with 191138, and any exception during parsing becomes
 * 198888 with the raw reply in the message.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceShareTokenRspBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceShareRelatedInterfacesAtomService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceCapitalPlanTreeQryAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceCapitalPlanTreeDetailBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceCapitalPlanTreeQryAbilityServiceReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceCapitalPlanTreeQryAbilityServiceRspBO;
import com.zenronix.fsc.common.ability.vo.FscFinanceCapitalPlanTreeResultVO;
import com.zenronix.fsc.common.config.FscShareFinanceServiceConfiguration;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.EntityToMapUtil;
import com.zenronix.fsc.utils.SSLClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * description: 查询资金计划项树列表服务
 **/
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceCapitalPlanTreeQryAbilityService")
public class FscFinanceCapitalPlanTreeQryAbilityServiceImpl implements FscFinanceCapitalPlanTreeQryAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscFinanceCapitalPlanTreeQryAbilityServiceImpl.class);

    @Autowired
    private FscShareFinanceServiceConfiguration fscShareFinanceServiceConfiguration;
    @Autowired
    private FscFinanceShareRelatedInterfacesAtomService fscFinanceShareRelatedInterfacesAtomService;

    @Override
    @PostMapping(value = "qryFinanceCapitalPlanTreeList")
    public FscFinanceCapitalPlanTreeQryAbilityServiceRspBO qryFinanceCapitalPlanTreeList(@RequestBody FscFinanceCapitalPlanTreeQryAbilityServiceReqBO reqBO) {
        //入参验证
        valid(reqBO);
        //返回参数初始化
        FscFinanceCapitalPlanTreeQryAbilityServiceRspBO rspBO = new FscFinanceCapitalPlanTreeQryAbilityServiceRspBO();

        //获取接口访问的url域名：从接口配置读取
        String domainUrl = fscShareFinanceServiceConfiguration.getDomainUrl();
        //token信息获取
        FscFinanceShareTokenRspBO financeShareTokenRspBO = fscFinanceShareRelatedInterfacesAtomService.getFinanceShareToken();
        //Token信息传至header头部
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", financeShareTokenRspBO.getToken());
        // The token itself is not logged, only a masked placeholder, or null when no token was
        // returned.
        log.info("获取Token信息：{}", financeShareTokenRspBO.getToken() == null ? null : "******");
        //reqBO转Map
        HashMap<String, Object> paramMap = EntityToMapUtil.entityToMap(reqBO);
        // The produced parameter string is appended right after the cm118 path with no separator
        // added here. The full URL, parameters included, is logged.
        String param = EntityToMapUtil.transferParam(paramMap);
        log.info("获取资金计划项树查询接口请求地址：{}", domainUrl + fscShareFinanceServiceConfiguration.getCm118() + param);
        //请求接口获取
        String respStr = SSLClient.doGet(domainUrl + fscShareFinanceServiceConfiguration.getCm118() + param, headerMap);
        log.info("获取资金计划项树查询接口信息报文：{}", respStr);

        //返回报文为空时校验不通过
        if (StringUtils.isEmpty(respStr)) {
            // Thrown outside the try below, so this code reaches the caller unchanged rather than
            // as a parse failure.
            throw new FscBusinessException("191138", "获取资金计划项树响应报文为空");
        }
        //解析返回参数并传回
        try {
            // Replaces the response object created at the start of the method with the parsed one.
            // Any exception raised here is rewrapped as 198888.
            rspBO = resolveRreRsp(respStr);
            return rspBO;
        } catch (Exception e) {
            throw new FscBusinessException("198888", "解析资金计划项树返回报文失败！[" + respStr + "]");
        }
    }

    /**
     * Only a non-null request and a non-empty unitCode are required; other request fields go into
     * the query as EntityToMapUtil produces them. Whitespace-only text counts as present.
     */
    private void valid(FscFinanceCapitalPlanTreeQryAbilityServiceReqBO reqBO){
        if (reqBO==null){
            throw new FscBusinessException("198888","入参不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getUnitCode())){
            throw new FscBusinessException("191000","入参组织机构全局编码[unitCode]为空");
        }
    }

    private FscFinanceCapitalPlanTreeQryAbilityServiceRspBO resolveRreRsp(String respStr){
        //返回报文为空时校验不通过
        if (StringUtils.isEmpty(respStr)) {
            throw new FscBusinessException("198888", "调用资金计划项树信息data数据为空！");
        }

        FscFinanceCapitalPlanTreeQryAbilityServiceRspBO rspBO = new FscFinanceCapitalPlanTreeQryAbilityServiceRspBO();
        JSONObject jsonObject = JSONObject.parseObject(respStr);

        // The code is compared as a string, so a numeric 0 also matches. Any other or missing code
        // returns a 198888 response with the remote msg instead of throwing.
        if (!Objects.equals(jsonObject.getString("code"), "0")) {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("查询资金计划项树信息失败！" + jsonObject.getString("msg"));
            return rspBO;
        }

        JSONObject data = jsonObject.getJSONObject("data");
        //解析外层
        FscFinanceCapitalPlanTreeResultVO resultVO = JSONObject.parseObject(JSONObject.toJSONString(data), FscFinanceCapitalPlanTreeResultVO.class);
        // Starts as an empty BO so the response always carries a tree object. When data is absent
        // and the VO is null, success is reported with this empty root.
        FscFinanceCapitalPlanTreeDetailBO capitalPlanTreeDetailBO = new FscFinanceCapitalPlanTreeDetailBO();
        if (Objects.nonNull(resultVO)) {
            capitalPlanTreeDetailBO = mapToDetailBO(resultVO);
        }

        rspBO.setCapitalPlanTree(capitalPlanTreeDetailBO);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        log.info("解析资金计划项树信息数据集合：{}",capitalPlanTreeDetailBO);
        return rspBO;
    }


    /**
     * Copies the seven code and name fields of a node and recurses into each child, building a BO
     * tree of the same shape. Children are set only when the node has at least one child, so leaf
     * BOs keep whatever children value a new BO starts with. For example, a root with two
     * children, one of which has its own child, yields four BOs from four calls. Recursion depth
     * equals the depth of the returned tree.
     */
    private static FscFinanceCapitalPlanTreeDetailBO mapToDetailBO(FscFinanceCapitalPlanTreeResultVO resultVO) {
        FscFinanceCapitalPlanTreeDetailBO detailBO = new FscFinanceCapitalPlanTreeDetailBO();
        detailBO.setItemCode(resultVO.getItemCode());
        detailBO.setItemName(resultVO.getItemName());
        detailBO.setPlanItemCode(resultVO.getPlanItemCode());
        detailBO.setPlanItemName(resultVO.getPlanItemName());
        detailBO.setDayPlanItemCode(resultVO.getDayPlanItemCode());
        detailBO.setDayPlanItemName(resultVO.getDayPlanItemName());
        detailBO.setParentCode(resultVO.getParentCode());

        if (!CollectionUtils.isEmpty(resultVO.getChildren())) {
            List<FscFinanceCapitalPlanTreeDetailBO> childrenBOs = new ArrayList<>();
            // 递归处理子VO
            for (FscFinanceCapitalPlanTreeResultVO childVO : resultVO.getChildren()) {
                childrenBOs.add(mapToDetailBO(childVO)); // 递归调用，转换子VO为BO并添加到子集合中
            }
            detailBO.setChildren(childrenBOs); // 设置子集合到父BO中
        }
        return detailBO;
    }
}
