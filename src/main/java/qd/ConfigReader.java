package qd;

/** Marks a config reader that MultiTypeHelper's shared instances stand in for; it asks for no member of its own. */
public interface ConfigReader {
}
