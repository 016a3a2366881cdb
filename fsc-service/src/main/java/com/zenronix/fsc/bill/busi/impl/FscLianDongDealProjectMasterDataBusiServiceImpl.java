/*
 * Pulls the enterprise's charge item list from a remote service and syncs it into the local charge
 * item table. dealProjectMasterData first calls getFscLianDongDealProjectMasterDataBusiRspBo,
 * which sends a signed POST and returns the parsed items. If that list is empty, the method stops
 * there. Otherwise it loads the enterprise's local rows. listIsNull inserts everything when no
 * local rows exist. listNotNull updates rows whose chargeItemCode is already stored and inserts
 * the rest. No local rows are ever deleted.
 */
package com.zenronix.fsc.bill.busi.impl;

import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscLianDongDealProjectMasterDataBusiService;
import com.zenronix.fsc.bill.busi.bo.ChargeListBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDealProjectMasterDataBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDealProjectMasterDataBusiRspBo;
import com.zenronix.fsc.bill.busi.bo.FscQryChargeListReqBo;
import com.zenronix.fsc.bill.busi.bo.FscQryChargeListRspBo;
import com.zenronix.fsc.bill.config.FscLianDongSignConfig;
import com.zenronix.fsc.dao.FscChargeItemInfoMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscChargeItemInfoPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 中台科目主数据同步
 */
@Service
public class FscLianDongDealProjectMasterDataBusiServiceImpl implements FscLianDongDealProjectMasterDataBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscLianDongDealProjectMasterDataBusiServiceImpl.class);

    @Autowired
    private FscChargeItemInfoMapper fscChargeItemInfoMapper;
    @Autowired
    private FscLianDongSignConfig fscLianDongSignConfig;
    /**
     * Enterprise whose charge items are requested remotely and read and written locally; the
     * built-in default applies when the property is absent.
     */
    @Value("${enterpriseId:1106732607002918912}")
    private Long enterpriseId;
    /**
     * Endpoint for the charge list query, taken from the QRY_CHARGE property when set.
     */
    @Value("${QRY_CHARGE:http://charge-service.example}")
    private String QRY_CHARGE;

    @Override
    public FscLianDongDealProjectMasterDataBusiRspBo dealProjectMasterData(FscLianDongDealProjectMasterDataBusiReqBo busiReqBo) {
        // The response is preset to success code 0000 and never changed. Failures reach the caller
        // only as the FscBusinessException thrown by the remote fetch.
        FscLianDongDealProjectMasterDataBusiRspBo fscLianDongDealProjectMasterDataBusiRspBo = new FscLianDongDealProjectMasterDataBusiRspBo();
        fscLianDongDealProjectMasterDataBusiRspBo.setRespCode("0000");
        fscLianDongDealProjectMasterDataBusiRspBo.setRespDesc("成功");
        List<ChargeListBo> chargeListBoList = getFscLianDongDealProjectMasterDataBusiRspBo();
        // An empty remote list ends the sync before the local table is read, so local rows stay as
        // they are.
        if (CollectionUtils.isEmpty(chargeListBoList)) {
            return fscLianDongDealProjectMasterDataBusiRspBo;
        }
        // One timestamp is shared by every row inserted or updated in this run.
        Date date = new Date();
        // Local rows only choose between the two paths here; listNotNull also keys them by code.
        List<FscChargeItemInfoPO> fscChargeItemInfoMapperList = getFscChargeItemInfoPoList();
        if (CollectionUtils.isEmpty(fscChargeItemInfoMapperList)) {
            //查询结果为空，以接口查询的值数据insert
            listIsNull(chargeListBoList, date);
        } else {
            //查询结果非空，更新原数据，insert新数据
            listNotNull(chargeListBoList, date, fscChargeItemInfoMapperList);
        }

        return fscLianDongDealProjectMasterDataBusiRspBo;
    }

    private List<FscChargeItemInfoPO> getFscChargeItemInfoPoList() {
        // The match object carries only enterpriseId, so the mapper is asked for that enterprise's
        // rows.
        FscChargeItemInfoPO fscChargeItemInfoPo = new FscChargeItemInfoPO();
        fscChargeItemInfoPo.setEnterpriseId(enterpriseId);
        return fscChargeItemInfoMapper.getList(fscChargeItemInfoPo);
    }

    /**
     * 查询结果为空，以接口查询的值数据全部insert
     *
     * @param chargeListBoList
     * @param date
     */
    private void listIsNull(List<ChargeListBo> chargeListBoList, Date date) {
        ArrayList<FscChargeItemInfoPO> fscChargeItemInfoPoList = new ArrayList<>(chargeListBoList.size());
        // A code that appears twice in the remote list is inserted once, with its first entry.
        Set<String> codes = new HashSet<>();
        chargeListBoList.stream().filter(chargeListBo -> codes.add(chargeListBo.getChargeItemCode())).forEach(chargeListBo -> {
            // The JSON round trip copies fields whose names match between ChargeListBo and
            // FscChargeItemInfoPO. The remote id is then stored as expId, and a fresh sequence id
            // becomes the key.
            FscChargeItemInfoPO fscChargeItemInfoPoInsertAll = JSONObject.parseObject(JSONObject.toJSONString(chargeListBo), FscChargeItemInfoPO.class);
            fscChargeItemInfoPoInsertAll.setUpdateTime(date);
            fscChargeItemInfoPoInsertAll.setId(Sequence.getInstance().nextId());
            fscChargeItemInfoPoInsertAll.setExpId(chargeListBo.getId());
            fscChargeItemInfoPoList.add(fscChargeItemInfoPoInsertAll);
        });
        // The batch is never empty here: the caller passes a non-empty list, and the first entry
        // always passes the code filter.
        fscChargeItemInfoMapper.insertBatch(fscChargeItemInfoPoList);
    }

    /**
     * 查询结果非空，更新原数据，insert新数据
     *
     * @param chargeListBoList
     * @param date
     * @param fscChargeItemInfoMapperList
     */
    private void listNotNull(List<ChargeListBo> chargeListBoList, Date date, List<FscChargeItemInfoPO> fscChargeItemInfoMapperList) {
        // If two stored rows share a chargeItemCode, the first one is kept in the map.
        Map<String, FscChargeItemInfoPO> collect = fscChargeItemInfoMapperList.stream().collect(Collectors.toMap(FscChargeItemInfoPO::getChargeItemCode, o -> o, (a, b) -> a));
        // Example: stored codes A and B, remote entries A and C. A goes to the update list, C gets
        // a new id and goes to the insert list, and B is left untouched.
        ArrayList<FscChargeItemInfoPO> fscChargeItemInfoPoListInsert = new ArrayList<>(chargeListBoList.size());
        ArrayList<FscChargeItemInfoPO> fscChargeItemInfoPoListUpdate = new ArrayList<>(chargeListBoList.size());
        chargeListBoList.forEach(chargeListBo -> {
            // Existence is decided by chargeItemCode alone. If a code appears twice in the remote
            // list and is not stored yet, the first entry is inserted and the later one updates it.
            if (collect.get(chargeListBo.getChargeItemCode()) != null) {
                // Unlike inserts, no new sequence id or expId is set here; the row is located by
                // code in the update loop below.
                FscChargeItemInfoPO fscChargeItemInfoPoUpdate = JSONObject.parseObject(JSONObject.toJSONString(chargeListBo), FscChargeItemInfoPO.class);
                fscChargeItemInfoPoUpdate.setUpdateTime(date);
                fscChargeItemInfoPoListUpdate.add(fscChargeItemInfoPoUpdate);
            } else {
                FscChargeItemInfoPO fscChargeItemInfoPoInsert = JSONObject.parseObject(JSONObject.toJSONString(chargeListBo), FscChargeItemInfoPO.class);
                fscChargeItemInfoPoInsert.setId(Sequence.getInstance().nextId());
                fscChargeItemInfoPoInsert.setExpId(chargeListBo.getId());
                fscChargeItemInfoPoInsert.setUpdateTime(date);
                fscChargeItemInfoPoListInsert.add(fscChargeItemInfoPoInsert);
                collect.put(chargeListBo.getChargeItemCode(), fscChargeItemInfoPoInsert);
            }
        });
        // Inserts run before updates. A code inserted in this run and repeated later in the remote
        // list therefore has a stored row when its update runs.
        if (!CollectionUtils.isEmpty(fscChargeItemInfoPoListInsert)) {
            fscChargeItemInfoMapper.insertBatch(fscChargeItemInfoPoListInsert);
        }
        if (!CollectionUtils.isEmpty(fscChargeItemInfoPoListUpdate)) {
            fscChargeItemInfoPoListUpdate.forEach(fscChargeItemInfoPoModel -> {
                FscChargeItemInfoPO fscChargeItemInfoPoWhere = new FscChargeItemInfoPO();
                // chargeItemCode and enterpriseId are set on the match object, so the update
                // condition is the code within the configured enterprise.
                fscChargeItemInfoPoWhere.setChargeItemCode(fscChargeItemInfoPoModel.getChargeItemCode());
                fscChargeItemInfoPoWhere.setEnterpriseId(enterpriseId);
                // Each remote entry on the update path is a separate mapper call.
                fscChargeItemInfoMapper.updateBy(fscChargeItemInfoPoModel, fscChargeItemInfoPoWhere);
            });
        }
    }


    private List<ChargeListBo> getFscLianDongDealProjectMasterDataBusiRspBo() {
        FscQryChargeListReqBo fscQryChargeListReqBo = new FscQryChargeListReqBo();
        fscQryChargeListReqBo.setEnterpriseId(enterpriseId);
        try {
            log.debug("中台科目主数据获取信息URL{}", QRY_CHARGE);
            log.debug("中台科目主数据获取信息BODY{}", fscQryChargeListReqBo);
            // The request BO becomes a JSONObject so the sign config can build the signed body
            // that is actually posted.
            JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(fscQryChargeListReqBo));
            JSONObject signReq = fscLianDongSignConfig.getSignReq(jsonObject);
            log.debug("中台科目主数据获取信息BODY加密后信息{}", signReq);
            // Blocking POST of the signed JSON body. Transport errors surface as exceptions
            // handled in the catch below.
            String result = HttpUtil.post(QRY_CHARGE, JSONObject.toJSONString(signReq));
            log.debug("中台科目主数据获取信息出参-{}", result);
            JSONObject resultObj = JSONObject.parseObject(result);

            // Only the string 10000 in the code field counts as success. Any other value turns the
            // response msg into the exception message.
            if (!"10000".equals(resultObj.get("code"))) {
                log.debug("中台科目主数据获取信息系统异常");
                throw new FscBusinessException("190000", (String) resultObj.get("msg"));
            }
            // The same result text is parsed again, this time into the typed response object.
            FscQryChargeListRspBo lianDongFscReceiptQueryRspBo = JSONObject.toJavaObject(JSONObject.parseObject(result), FscQryChargeListRspBo.class);
            // A missing or empty bizData yields an empty list, which makes dealProjectMasterData
            // return without touching the table.
            if (CollectionUtils.isEmpty(lianDongFscReceiptQueryRspBo.getBizData())) {
                return new ArrayList<>();
            }
            return lianDongFscReceiptQueryRspBo.getAllChargeListBo();
        } catch (Exception e) {
            log.debug("中台科目主数据获取信息系统异常");
            throw new FscBusinessException("190000", e.getMessage());
        }
    }
}
