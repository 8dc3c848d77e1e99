/*
 * A logging handler that accepts every level and resolves a logger name for each record. It then
 * forwards the record to LogConfig.log with a fixed prefix and level, plus the filters and
 * formatter read from LogConfig when the handler is built.
 */
package com.google.android.gms.internal.home;

import java.util.Set;
import java.util.logging.Level;

final class LogHandler extends AbstractHandler {
    private final int limit;
    private final String prefix;
    private final Level level;
    private final Set filters;
    private final Formatter formatter;

    /**
     * Of the arguments, only name reaches the superclass; the fields are set from constants and
     * LogConfig.
     */
    LogHandler(String str, String name, boolean z, int i, boolean z2, boolean z3) {
        super(name);
        Level level = Level.ALL;
        // Reading the field makes sure LogConfig is initialized.
        int initMarker = LogConfig.initMarker;
        this.prefix = "";
        this.limit = 2;
        this.level = level;
        this.filters = LogConfig.defaultFilters;
        this.formatter = LogConfig.defaultFormatter;
    }

    @Override
    public final boolean isLoggable(Level level) {
        // Every level passes, so publish is reached for all records.
        return true;
    }

    @Override // com.google.android.gms.internal.home.AbstractHandler
    public final void publish(LogRecord logRecord) {
        // The name comes from the record's metadata first, then the handler name, then the call
        // site's class.
        String name = (String) logRecord.getMetadata().findValue(LogKeys.loggerName);
        if (name == null) {
            name = getName();
        }
        if (name == null) {
            name = logRecord.getSite().getClassName();
            // Drop a nested-class suffix that follows the last package separator.
            int dollar = name.indexOf('$', name.lastIndexOf('.'));
            // For example, a.b.Outer$Inner searches from the dot before Outer, finds '$' and
            // becomes a.b.Outer; a.b.Outer has no '$' and is kept.
            if (dollar >= 0) {
                name = name.substring(0, dollar);
            }
        }
        // The empty prefix is joined with the resolved name before hand-off.
        LogConfig.log(logRecord, LogNames.compose(this.prefix, name, true), 2, this.level, this.filters, this.formatter);
    }
}
