/*
 * Looks up and maintains dictionary entries through FscDicDictionaryMapper. Each method builds a
 * fresh FscDicDictionaryPO from its arguments, passes it to one mapper call, and returns the rows
 * as FscDicDictionaryBO lists, code/title maps, a single BO or the mapper's int result. The
 * shorter overloads delegate with a null sysCode, and getDicDictionaryPO turns that into "FSC".
 * The title-filtered and paged queries pass sysCode through unchanged. Overloads taking
 * sysTenantId put it on the query PO and the others leave it unset. The injected mapper is the
 * only state the methods share.
 */
package com.zenronix.fsc.busibase.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscDicDictionaryBO;
import com.zenronix.fsc.bo.FscDicDictionaryReqBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscDictionaryBusiReqBO;
import com.zenronix.fsc.dao.FscDicDictionaryMapper;
import com.zenronix.fsc.po.FscDicDictionaryPO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FscDictionaryBusiServiceImpl implements FscDictionaryBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscDictionaryBusiServiceImpl.class);

    /**
     * Used by both getDicDictionaryPO helpers whenever the caller's sysCode is null or empty.
     */
    private static final String SYS_CODE_DEFAULT = "FSC";

    /**
     * Every row inserted by addDicDictionary gets this orderId, whatever orderId the request
     * carries.
     */
    private static final Integer DIC_ORDER_ID = 1;

    @Autowired
    private FscDicDictionaryMapper dicDictionaryMapper;

    @Override
    public List<FscDicDictionaryBO> queryBypCodeBackPo(String pCode, Long sysTenantId) {

        // Passing a null sysCode makes getDicDictionaryPO fall back to SYS_CODE_DEFAULT.
        return queryBypCodeBackPo(null, pCode, sysTenantId);
    }

    @Override
    public List<FscDicDictionaryBO> queryBypCodeBackPo(String sysCode, String pCode, Long sysTenantId) {
        List<FscDicDictionaryBO> dicDictionaryBOS = new ArrayList<>();
        // The query PO carries pCode, the possibly defaulted sysCode and the tenant id.
        List<FscDicDictionaryPO> dicDictionaryPOS = dicDictionaryMapper.getListByCondition(getDicDictionaryPO(sysCode, pCode, sysTenantId));
        // A null mapper result still yields an empty list, so callers never receive null.
        if (dicDictionaryPOS != null) {
            for (FscDicDictionaryPO dicDictionaryPO : dicDictionaryPOS) {
                FscDicDictionaryBO dicDictionaryBO = new FscDicDictionaryBO();
                // Spring copies every readable property of the PO onto a same-named,
                // type-compatible writable property of the BO.
                BeanUtils.copyProperties(dicDictionaryPO, dicDictionaryBO);
                dicDictionaryBOS.add(dicDictionaryBO);
            }
        }
        return dicDictionaryBOS;
    }

    @Override
    public FscRspPageBaseBO<FscDicDictionaryBO> queryBypCodeBackPoPage(FscDictionaryBusiReqBO dictionaryBusiReqBO) {
        // The paged query sets sysCode, pcode, title and tenant directly from the request, with no
        // "FSC" default for sysCode.
        FscDicDictionaryPO dicDictionary = new FscDicDictionaryPO();
        List<FscDicDictionaryBO> rows = new ArrayList<>();
        dicDictionary.setSysCode(dictionaryBusiReqBO.getSysCode());
        dicDictionary.setPCode(dictionaryBusiReqBO.getPcode());
        dicDictionary.setTitle(dictionaryBusiReqBO.getTitle());
        dicDictionary.setSysTenantId(dictionaryBusiReqBO.getSysTenantId());
        //page转换
        Page page = new Page(dictionaryBusiReqBO.getPageNo(), dictionaryBusiReqBO.getPageSize());
        FscRspPageBaseBO<FscDicDictionaryBO> dicDictionaryBOS = new FscRspPageBaseBO<>();
        // The totals below are read back from this same Page object after the call, so the call
        // has to come before them.
        List<FscDicDictionaryPO> dicDictionaryPOS = dicDictionaryMapper.getListPageByCondition(dicDictionary, page);
        if (dicDictionaryPOS != null) {
            for (FscDicDictionaryPO dicDictionaryPO : dicDictionaryPOS) {
                FscDicDictionaryBO dicDictionaryBO = new FscDicDictionaryBO();
                BeanUtils.copyProperties(dicDictionaryPO, dicDictionaryBO);
                rows.add(dicDictionaryBO);
            }
        }
        // Only respDesc is set on the response; the success text goes out even when no rows match.
        dicDictionaryBOS.setRespDesc("查询成功");
        dicDictionaryBOS.setRows(rows);
        dicDictionaryBOS.setRecordsTotal(page.getTotalCount());
        // Total holds the number of pages, while recordsTotal above holds the number of rows.
        dicDictionaryBOS.setTotal(page.getTotalPages());
        dicDictionaryBOS.setPageNo(page.getPageNo());
        return dicDictionaryBOS;
    }

    @Override
    public List<FscDicDictionaryBO> queryBypCodeBackPo(String sysCode, String pCode, String title, Long sysTenantId) {
        FscDicDictionaryPO dicDictionary = new FscDicDictionaryPO();
        dicDictionary.setSysCode(sysCode);
        dicDictionary.setPCode(pCode);
        dicDictionary.setTitle(title);
        dicDictionary.setSysTenantId(sysTenantId);
        // Falls back to ordering by ORDER_ID when the freshly built PO carries no orderBy value.
        if (StringUtils.isEmpty(dicDictionary.getOrderBy())) {
            dicDictionary.setOrderBy("ORDER_ID");
        }
        List<FscDicDictionaryBO> dicDictionaryBOS = new ArrayList<>();
        List<FscDicDictionaryPO> dicDictionaryPOS = dicDictionaryMapper.getListByCondition(dicDictionary);
        // CollectionUtils.isEmpty treats null and an empty list alike, so both give an empty
        // result.
        if (!CollectionUtils.isEmpty(dicDictionaryPOS)) {
            for (FscDicDictionaryPO dicDictionaryPO : dicDictionaryPOS) {
                FscDicDictionaryBO dicDictionaryBO = new FscDicDictionaryBO();
                BeanUtils.copyProperties(dicDictionaryPO, dicDictionaryBO);
                dicDictionaryBOS.add(dicDictionaryBO);
            }
        }
        return dicDictionaryBOS;
    }

    @Override
    public Map<String, String> queryBypCodeBackMap(String pCode, Long sysTenantId) {

        return queryBypCodeBackMap(null, pCode, sysTenantId);
    }

    @Override
    public Map<String, String> queryBypCodeBackMap(String sysCode, String pCode, Long sysTenantId) {
        List<FscDicDictionaryPO> listPo = dicDictionaryMapper.getListByCondition(getDicDictionaryPO(sysCode, pCode, sysTenantId));
        // A null or empty result gives a new empty map rather than null.
        if (listPo == null || listPo.size() == 0) {
            return new HashMap<>();
        }
        Map<String, String> map = new HashMap<>();
        for (FscDicDictionaryPO po : listPo) {
            // Keys are codes. If two rows share a code, the later row's title overwrites the
            // earlier one, so rows (A,"x") then (A,"y") give {A=y}.
            map.put(po.getCode(), po.getTitle());
        }
        return map;
    }

    @Override
    public FscDicDictionaryBO getDictionaryByBO(FscDicDictionaryBO dicDictionaryBO) {
        // When nothing matches, a blank BO is returned instead of null, so callers must check its
        // fields.
        FscDicDictionaryBO dictionaryBO = new FscDicDictionaryBO();
        FscDicDictionaryPO dicDictionaryModel = new FscDicDictionaryPO();
        // Every matching property of the incoming BO becomes part of the single-row query
        // condition.
        BeanUtils.copyProperties(dicDictionaryBO, dicDictionaryModel);
        FscDicDictionaryPO dicDictionaryPO = dicDictionaryMapper.getModelByCondition(dicDictionaryModel);
        if (null != dicDictionaryPO) {
            BeanUtils.copyProperties(dicDictionaryPO, dictionaryBO);
        }
        return dictionaryBO;
    }

    /**
     * Builds the tenant-aware query object. A null or "" sysCode is replaced by "FSC", so the
     * query always carries a system code.
     */
    public FscDicDictionaryPO getDicDictionaryPO(String sysCode, String pCode, Long sysTenantId) {
        FscDicDictionaryPO queryDictionaryPO = new FscDicDictionaryPO();
        queryDictionaryPO.setPCode(pCode);
        if (StringUtils.isEmpty(sysCode)) {
            sysCode = SYS_CODE_DEFAULT;
        }
        queryDictionaryPO.setSysCode(sysCode);
        queryDictionaryPO.setSysTenantId(sysTenantId);
        return queryDictionaryPO;
    }

    @Override
    public int updateDicDictionary(FscDicDictionaryReqBO dicDictionaryBO) {
        // Copies title, orderId, descrip, delflag, sysCode, code, pCode and tenant, and returns
        // the mapper's update count unchanged.
        FscDicDictionaryPO dicDictionaryModel = new FscDicDictionaryPO();
        dicDictionaryModel.setTitle(dicDictionaryBO.getTitle());
        dicDictionaryModel.setOrderId(dicDictionaryBO.getOrderId());
        dicDictionaryModel.setDescrip(dicDictionaryBO.getDescrip());
        // The request getter is getDelflag while the PO setter is setDelFlag.
        dicDictionaryModel.setDelFlag(dicDictionaryBO.getDelflag());
        dicDictionaryModel.setSysCode(dicDictionaryBO.getSysCode());
        dicDictionaryModel.setCode(dicDictionaryBO.getCode());
        dicDictionaryModel.setPCode(dicDictionaryBO.getPCode());
        dicDictionaryModel.setSysTenantId(dicDictionaryBO.getSysTenantId());
        return dicDictionaryMapper.updateByCondition(dicDictionaryModel);
    }

    @Override
    public int addDicDictionary(FscDicDictionaryReqBO dicDictionaryBO) {
        FscDicDictionaryPO dicDictionaryModel = new FscDicDictionaryPO();
        dicDictionaryModel.setTitle(dicDictionaryBO.getTitle());
        // The request's orderId is ignored here, unlike in updateDicDictionary.
        dicDictionaryModel.setOrderId(DIC_ORDER_ID);
        dicDictionaryModel.setDescrip(dicDictionaryBO.getDescrip());
        dicDictionaryModel.setDelFlag(dicDictionaryBO.getDelflag());
        dicDictionaryModel.setSysCode(dicDictionaryBO.getSysCode());
        dicDictionaryModel.setCode(dicDictionaryBO.getCode());
        dicDictionaryModel.setPCode(dicDictionaryBO.getPCode());
        dicDictionaryModel.setSysTenantId(dicDictionaryBO.getSysTenantId());
        // sysTenantName is only written on insert; the update path leaves it unset.
        dicDictionaryModel.setSysTenantName(dicDictionaryBO.getSysTenantName());
        return dicDictionaryMapper.insert(dicDictionaryModel);
    }

    @Override
    public int deleteDicDictionary(FscDicDictionaryReqBO dicDictionaryBO) {
        // Only code, pCode and tenant are set, so the delete condition is built from these three
        // values.
        FscDicDictionaryPO dicDictionaryModel = new FscDicDictionaryPO();
        dicDictionaryModel.setCode(dicDictionaryBO.getCode());
        dicDictionaryModel.setPCode(dicDictionaryBO.getPCode());
        dicDictionaryModel.setSysTenantId(dicDictionaryBO.getSysTenantId());
        return dicDictionaryMapper.deleteByCondition(dicDictionaryModel);
    }

    @Override
    public int checkDicBy(String code, String pCode, Long sysTenantId) {
        FscDicDictionaryPO dicDictionaryModel = new FscDicDictionaryPO();
        dicDictionaryModel.setPCode(pCode);
        dicDictionaryModel.setCode(code);
        dicDictionaryModel.setSysTenantId(sysTenantId);
        // Returns the mapper's int as is, without interpreting it as a count or a flag.
        return dicDictionaryMapper.getCheckBy(dicDictionaryModel);
    }

    @Override
    public List<FscDicDictionaryBO> queryBypCodeBackPo(String pCode) {
        // Non-tenant variant that delegates with a null sysCode, so "FSC" applies.
        return queryBypCodeBackPo(null, pCode);
    }

    @Override
    public List<FscDicDictionaryBO> queryBypCodeBackPo(String sysCode, String pCode) {
        List<FscDicDictionaryBO> dicDictionaryBOS = new ArrayList<>();
        // The two-argument helper sets no sysTenantId on the query.
        List<FscDicDictionaryPO> dicDictionaryPOS = dicDictionaryMapper.getListByCondition(getDicDictionaryPO(sysCode, pCode));
        if (dicDictionaryPOS != null) {
            for (FscDicDictionaryPO dicDictionaryPO : dicDictionaryPOS) {
                FscDicDictionaryBO dicDictionaryBO = new FscDicDictionaryBO();
                BeanUtils.copyProperties(dicDictionaryPO, dicDictionaryBO);
                dicDictionaryBOS.add(dicDictionaryBO);
            }
        }
        return dicDictionaryBOS;
    }

    @Override
    public List<FscDicDictionaryBO> queryBypCodeBackPo(String sysCode, String pCode, String title) {
        // Sets no tenant and does not default sysCode, unlike the overloads that go through
        // getDicDictionaryPO.
        FscDicDictionaryPO dicDictionary = new FscDicDictionaryPO();
        dicDictionary.setSysCode(sysCode);
        dicDictionary.setPCode(pCode);
        dicDictionary.setTitle(title);
        if (StringUtils.isEmpty(dicDictionary.getOrderBy())) {
            dicDictionary.setOrderBy("ORDER_ID");
        }
        List<FscDicDictionaryBO> dicDictionaryBOS = new ArrayList<>();
        List<FscDicDictionaryPO> dicDictionaryPOS = dicDictionaryMapper.getListByCondition(dicDictionary);
        if (!CollectionUtils.isEmpty(dicDictionaryPOS)) {
            for (FscDicDictionaryPO dicDictionaryPO : dicDictionaryPOS) {
                FscDicDictionaryBO dicDictionaryBO = new FscDicDictionaryBO();
                BeanUtils.copyProperties(dicDictionaryPO, dicDictionaryBO);
                dicDictionaryBOS.add(dicDictionaryBO);
            }
        }
        return dicDictionaryBOS;
    }

    @Override
    public Map<String, String> queryBypCodeBackMap(String pCode) {
        return queryBypCodeBackMap(null, pCode);
    }

    @Override
    public Map<String, String> queryBypCode(String pCode) {
        // Always uses the default "FSC" system code, since sysCode is passed as null.
        List<FscDicDictionaryPO>listPo=dicDictionaryMapper.getListByCondition(getDicDictionaryPO(null, pCode));
        if (listPo == null||listPo.size()==0) {
            return new HashMap<String, String>();
        }
        Map<String,String>map=new HashMap<>();
        for(FscDicDictionaryPO po:listPo){
            // The map is reversed to title→code. With duplicate titles the last row wins, so rows
            // (A,"x") then (B,"x") give {x=B}.
            map.put(po.getTitle(),po.getCode());
        }
        return map;
    }

    @Override
    public Map<String, String> queryBypCodeBackMap(String sysCode, String pCode) {
        // Code→title map with a defaulted sysCode and no tenant filter.
        List<FscDicDictionaryPO> listPo = dicDictionaryMapper.getListByCondition(getDicDictionaryPO(sysCode,pCode));
        if (listPo == null||listPo.size()==0) {
            return new HashMap<String, String>();
        }
        Map<String, String> map = new HashMap<String, String>();
        for (FscDicDictionaryPO po : listPo) {
            map.put(po.getCode(), po.getTitle());
        }
        return map;
    }

    /**
     * Same as the tenant-aware helper except that sysTenantId stays unset.
     */
    public FscDicDictionaryPO getDicDictionaryPO(String sysCode, String pCode){
        FscDicDictionaryPO queryDictionaryPO = new FscDicDictionaryPO();
        // 设置PCODE
        queryDictionaryPO.setPCode(pCode);
        // 为空设置系统标识
        if (StringUtils.isEmpty(sysCode)) {
            sysCode = SYS_CODE_DEFAULT;
        }
        // 设置系统标识
        queryDictionaryPO.setSysCode(sysCode);
        return  queryDictionaryPO;
    }

    @Override
    public int checkDicBy(String code, String pCode) {
        FscDicDictionaryPO dicDictionaryModel = new FscDicDictionaryPO();
        dicDictionaryModel.setPCode(pCode);
        dicDictionaryModel.setCode(code);
        // Without a tenant id, the check condition is only code and pCode.
        int dt = dicDictionaryMapper.getCheckBy(dicDictionaryModel);
        return dt;
    }
}
