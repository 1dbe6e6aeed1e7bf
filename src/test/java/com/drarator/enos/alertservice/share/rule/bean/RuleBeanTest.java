/*
 * Checks how AlertRuleDetail renders placeholders in its condition schema, when it counts as
 * having a delay timer, and the case-insensitive DeviceStatus lookup, including what
 * DeviceStatus.main prints.
 */
package com.drarator.enos.alertservice.share.rule.bean;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class RuleBeanTest {

    /**
     * Builds a rule with only a condition and a condition schema set.
     */
    private static AlertRuleDetail rule(String condition, String schema) {
        AlertRuleDetail rule = new AlertRuleDetail();
        rule.setCondition(condition);
        rule.setConditionSchema(schema);
        return rule;
    }

    @Test
    void renderRelativeSchemaWritesNumbersBareAndStringsInPlace() {
        Map<String, Object> kv = new LinkedHashMap<>();
        kv.put("limit", 5);
        kv.put("on", true);
        kv.put("name", "power");
        kv.put("text", new StringBuilder("left"));
        // A number in a quoted placeholder replaces the quotes too, so "${limit}" becomes 5. The
        // bare ${on} becomes true. A String fills its placeholder inside the quotes. The
        // StringBuilder's placeholder is left as written, so only these value kinds are
        // substituted.
        AlertRuleDetail rule = rule("x > limit", "{\"v\":\"${limit}\",\"b\":${on},\"n\":\"${name}\",\"t\":\"${text}\"}");

        assertEquals("{\"v\":5,\"b\":true,\"n\":\"power\",\"t\":\"${text}\"}", rule.renderRelativeSchema(kv));
    }

    @Test
    void renderRelativeSchemaLeavesTheSchemaWithoutConditionOrValues() {
        // A null condition or a null map returns the schema unchanged, and a null schema gives
        // null whatever the values.
        assertEquals("\"${limit}\"", rule(null, "\"${limit}\"").renderRelativeSchema(Map.of("limit", 5)));
        assertEquals("\"${limit}\"", rule("c", "\"${limit}\"").renderRelativeSchema(null));
        assertNull(rule("c", null).renderRelativeSchema(Map.of("limit", 5)));
    }

    @Test
    void onlyAPositiveDelayIsADelayTimer() {
        AlertRuleDetail rule = new AlertRuleDetail();
        // A fresh rule has no delay timer.
        assertFalse(rule.hasDelayTimer());
        // Zero counts as no delay; only the positive 30 makes hasDelayTimer true.
        rule.setTriggeringDelayTimer(0);
        assertFalse(rule.hasDelayTimer());
        rule.setTriggeringDelayTimer(30);
        assertTrue(rule.hasDelayTimer());
    }

    @Test
    void deviceStatusIsLookedUpIgnoringCase() {
        // "OffLine" matches DEVICE_OFFLINE despite its case. "online" matches no entry and gives
        // null, and so does null.
        assertEquals(DeviceStatus.DEVICE_OFFLINE, DeviceStatus.buildDeviceStatusValue("OffLine"));
        assertNull(DeviceStatus.buildDeviceStatusValue("online"));
        assertNull(DeviceStatus.buildDeviceStatusValue(null));

        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is swapped for a buffer to capture what main prints. The finally block puts
        // it back even if main throws.
        System.setOut(new PrintStream(printed, true));
        try {
            DeviceStatus.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        assertEquals("DEVICE_OFFLINE", printed.toString().trim());
    }
}
