package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.JobCancellationException;

/**
 * A coroutine job that is also a channel. Every channel operation forwards to delegate; only
 * cancellation acts on both.
 */
public abstract class DelegatingChannelJob extends BaseCoroutine implements MessageChannel {
   public final MessageChannel delegate;

    public DelegatingChannelJob(ParentContext parentContext, kotlinx.coroutines.channels.a_2 delegate) {
        super(parentContext, true);
        this.delegate = delegate;
    }

    @Override
    public final void cancelImpl(CancellationException cause) {
       // The delegate channel is cancelled first, then this coroutine, both with the same cause.
       this.delegate.cancel(cause);
       this.cancelCoroutine(cause);
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
       // Calls made after cancellation do nothing. A null cause is replaced by a
       // JobCancellationException that names this job, so cancelImpl never gets null.
       if (!this.isCancelled()) {
          this.cancelImpl(cancellationException != null ? cancellationException : new JobCancellationException(this.cancellationMessage(), (Throwable)null, this));
       }
    }

    @Override
    public final Object receiveValue(ResumeCallback completion) {
       return this.delegate.receiveValue(completion);
    }

    @Override
    public final void invokeOnClose(Function1 handler) {
       this.delegate.invokeOnClose(handler);
    }

    @Override
    public final ChannelIteratorImpl iterator() {
       return this.delegate.iterator();
    }

    @Override
    public final Object offerValue(Object element) {
       return this.delegate.offerValue(element);
    }

    @Override
    public final ChannelSelectClause getOnReceive() {
       return this.delegate.getOnReceive();
    }

    @Override
    public final ChannelSelectClause getOnReceiveOrNull() {
       return this.delegate.getOnReceiveOrNull();
    }

    @Override
    public final Object pollValue() {
       return this.delegate.pollValue();
    }

    @Override
    public final Object trySendSelect(ResumeCallback select, Object element) {
       return this.delegate.trySendSelect(select, element);
    }

    @Override
    public final boolean closeChannel(Throwable cause) {
       return this.delegate.closeChannel(cause);
    }

    @Override
    public final boolean isClosedForSend() {
       return this.delegate.isClosedForSend();
    }
}
