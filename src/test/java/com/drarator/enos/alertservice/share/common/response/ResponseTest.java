/*
 * Checks the response builders: success and failure wrapping on AlertRsp, item collection in the
 * list and map builders, the scroll page's next token, page cutting by list, and turning an engine
 * error into an EventException.
 */
package com.drarator.enos.alertservice.share.common.response;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarator.enos.alertservice.share.common.response.reason.AlertEngineErrorResponse;
import com.drarator.enos.alertservice.share.common.response.reason.AlertRuleErrorResponse;
import com.drarator.enos.alertservice.share.common.response.reason.exception.EventException;
import com.envision.eos.commons.pojo.DataPage;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ResponseTest {

    @Test
    void buildersWrapSuccessAndFailure() {
        AlertRsp<String> ok = AlertRsp.<String>builder().wrapSuccess("done").build();
        assertTrue(ok.isSuccess());
        assertEquals("done", ok.getData());

        AlertRsp<String> failed = AlertRsp.<String>builder()
                .wrapFailed(AlertEngineErrorResponse.QUERY_CHECK_ERR, "bad field").build();
        assertFalse(failed.isSuccess());
        assertEquals(7030, failed.getErrCode());
        assertEquals("query error: bad field", failed.getErrMsg());

        // Wrapping another response as failed keeps its data but marks the copy unsuccessful, even
        // though ok itself succeeded.
        AlertRsp<String> copied = AlertRsp.<String>builder().wrapFailed(ok).build();
        assertFalse(copied.isSuccess());
        assertEquals("done", copied.getData());

        // With no detail given, the error message is the enum entry's own message, unchanged.
        AlertRsp<String> coded = AlertRsp.<String>builder().wrapFailed(AlertRuleErrorResponse.PATCH_FAILED).build();
        assertEquals(710, coded.getErrCode());
        assertEquals(AlertRuleErrorResponse.PATCH_FAILED.getMsg(), coded.getErrMsg());
        // The form that takes a bare code and text sets no data.
        assertNull(AlertRsp.<String>builder().wrapFailed(1, "x").build().getData());
    }

    @Test
    void listAndMapBuildersCollectTheirItems() {
        AlertListRsp.Builder<Integer> items = new AlertListRsp.Builder<>();
        items.addItem(1).addItem(2);
        assertEquals(List.of(1, 2), items.build().getData());

        AlertMapRsp.Builder<String, Integer> map = new AlertMapRsp.Builder<>();
        map.putItem("k", 1);
        assertEquals(Map.of("k", 1), map.build().getData());

        AlertScrollRsp<String> scroll = AlertScrollRsp.<String>builder()
                .wrapSuccess(new AlertScrollRsp.ScrollPage<>("t1", "t2", 9, 2, List.of("x", "y"))).build();
        assertEquals("t2", scroll.getData().getNextPageToken());
    }

    @Test
    void pageRspCutsAPageAndKeepsTheTotal() {
        List<Integer> all = Arrays.asList(1, 2, 3, 4, 5);
        // The second argument is the page size and the third the page number, counted from 1. Size
        // 2, page 2 covers indexes 2 and 3, giving items 3 and 4, while the total stays the full
        // 5.
        DataPage<Integer> second = AlertPageRsp.<Integer>builder().byList(all, 2, 2).build().getData();
        assertEquals(List.of(3, 4), second.getList());
        assertEquals(5, second.getTotal());
        // Page 3 covers indexes 4 and 5, but only index 4 exists, so a short last page holds just
        // 5.
        assertEquals(List.of(5), AlertPageRsp.<Integer>builder().byList(all, 2, 3).build().getData().getList());
        // Page 4 would start at index 6, past all five items, so the page is empty and the total
        // is still 5.
        DataPage<Integer> pastTheEnd = AlertPageRsp.<Integer>builder().byList(all, 2, 4).build().getData();
        assertTrue(pastTheEnd.getList().isEmpty());
        assertEquals(5, pastTheEnd.getTotal());
    }

    @Test
    void engineErrorBecomesAnEventException() {
        // toException keeps the entry's code and name and uses the given text as the exception
        // message.
        EventException e = AlertEngineErrorResponse.ORG_ID_CANNOT_BE_EMPTY.toException("orgId missing");
        assertEquals(7040, e.getCode());
        assertEquals("orgId can not be empty", e.getCodeName());
        assertEquals("orgId missing", e.getMessage());
    }
}
