package dao;

/**
 * DAO of the event logger queue table t_event_logger_data, handed out by
 * EventLoggerDatabase.getEventLoggerDataDao(). No code calls a query on it yet, so it declares none.
 */
public interface EventLoggerDataDao {
}
