// Stand-in for a library binding of an event source to its consumer.
package app.dispatch;

import consumers.DefaultEventConsumer;

public record ConsumerBinding(EventSource source, DefaultEventConsumer consumer) {
}
