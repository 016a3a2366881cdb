/*
 * Supplies a customer code and builds request serial numbers from it. The code is read from the
 * configuration key accounting.pingan.custID on first use and cached in a field. Serial numbers
 * combine that configured code, the current date and a value from the pinganReq database sequence.
 * The direct-link customer code is only held through its getter and setter; nothing here fills it.
 */
package com.zenronix.fsc.settle.atom;

import com.ohaotian.plugin.db.OrderSequence;
import com.zenronix.fsc.settle.config.FscProperties;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * @description: 根据配置获取客户号代码
 **/
@Component
public class PingAnCustIDService {

    private static final Log LOGGER = LogFactory.getLog(PingAnCustIDService.class);
    // 客户号代码
    private String custID;
    // 直联专户客户号
    private String directLinkCustID;
    @Autowired
    @Qualifier("pinganReq")
    private OrderSequence orderSequence;

    @Autowired
    private FscProperties fscProperties;

    //获取客户号代码
    String getCustID() {
        // A null or empty field triggers the config read, so a non-empty value given through
        // setCustID takes precedence over configuration, and an empty config value is read again
        // on every call.
        if (StringUtils.isEmpty(custID)) {
            custID = fscProperties.getConfig("accounting.pingan.custID");
        }
        return custID;
    }

    public void setCustID(String custID) {
        this.custID = custID;
    }

    public String getDirectLinkCustID() {
        return directLinkCustID;
    }

    public void setDirectLinkCustID(String directLinkCustID) {
        this.directLinkCustID = directLinkCustID;
    }

    String genReqSn() {
        String enpCode = this.fscProperties.getConfig("accounting.pingan.custID");
        // A new formatter per call keeps the non-thread-safe SimpleDateFormat out of shared state.
        SimpleDateFormat sdf = new SimpleDateFormat("yyMMdd");
        String dtFmt = sdf.format(new Date());
        long seqNo = 0;
        try {
            seqNo = orderSequence.nextId();
        } catch (SQLException e) {
            // The error is only logged, so seqNo stays 0 and the serial ends in 00000000.
            LOGGER.error("产生20位请求流水号异常" + e.getMessage(), e);
        }
        // The result is the code, then yyMMdd, then the sequence zero-padded to eight digits:
        // sequence 42 gives the code, the date and 00000042. %08d pads but does not cut a longer
        // number.
        return String.format("%s%s%08d", enpCode, dtFmt, seqNo);
    }

}
