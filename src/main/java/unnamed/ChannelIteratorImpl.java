package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferedChannel;

/**
 * Iterator over a BufferedChannel. hasNext() stores the received element or the closed marker in
 * receiveResult, and next() consumes it.
 */
public final class ChannelIteratorImpl implements ChannelWaiter {
    public Object receiveResult;
    public final BufferedChannel channel;
    public ChannelContinuation continuation;

    public ChannelIteratorImpl(BufferedChannel bufferedChannel) {
        this.channel = bufferedChannel;
        // NO_RECEIVE_RESULT marks that hasNext() has not yet produced a value for next().
        this.receiveResult = ChannelConstants.NO_RECEIVE_RESULT;
    }

    @Override
    public final void onCancellation(CancelCause cause, int index) {
        ChannelContinuation continuation = this.continuation;
        if (continuation != null) {
            continuation.invokeOnCancellation(cause, index);
        }
    }

    /**
     * Claims receive cells by bumping the receivers counter. For a segment size S, counter n maps
     * to segment n / S, cell n % S.
     */
    public final Object hasNext(Continuation continuation) {
        try {
            BufferedChannel bufferedChannel = this.channel;
            ChannelSegment channelSegment = (ChannelSegment) BufferedChannel.receiveSegmentUpdater.get(bufferedChannel);
            while (!bufferedChannel.isClosedForReceive()) {
                long andIncrement = BufferedChannel.receiversUpdater.getAndIncrement(bufferedChannel);
                long segmentSize = ChannelConstants.SEGMENT_SIZE;
                long segmentId = andIncrement / segmentSize;
                int i = (int) (andIncrement % segmentSize);
                if (channelSegment.id != segmentId) {
                    ChannelSegment segment = bufferedChannel.findSegmentReceive(segmentId, channelSegment);
                    // A null segment means that segment was already removed, so retry with a fresh
                    // counter value.
                    if (segment == null) {
                        continue;
                    }
                    channelSegment = segment;
                }
                Object result = bufferedChannel.updateCellReceive(channelSegment, i, andIncrement, null);
                // No waiter is passed here, so a SUSPEND result cannot occur.
                if (result == ChannelConstants.SUSPEND) {
                    throw new IllegalStateException("unreachable".toString());
                }
                if (result == ChannelConstants.FAILED) {
                    // A failed cell below the senders counter lets earlier segments be unlinked
                    // before retrying.
                    if (andIncrement < bufferedChannel.getSendersCounter()) {
                        channelSegment.cleanPrev();
                    }
                    continue;
                }
                if (result == ChannelConstants.SUSPEND_NO_WAITER) {
                    ChannelContinuation cancellableContinuation = ContinuationFactory.getOrCreate(CoroutineIntrinsics.intercepted(continuation));
                    // Suspends until an element arrives or the channel is closed.
                    suspend: {
                        Object result2;
                        try {
                            // The continuation is stored before the cell is offered so
                            // onCancellation can reach it once the waiter is installed.
                            this.continuation = cancellableContinuation;
                            result2 = bufferedChannel.updateCellReceive(channelSegment, i, andIncrement, this);
                            if (result2 == ChannelConstants.SUSPEND) {
                                // The waiter now sits in the cell. Registers cancellation for that
                                // cell and index.
                                onCancellation(channelSegment, i);
                                break suspend;
                            }
                        } catch (Throwable th) {
                            cancellableContinuation.releaseClaimed();
                            throw th;
                        }
                        Function1 function12 = null;
                        ContinuationContext context = cancellableContinuation.context;
                        Function1 function1 = bufferedChannel.onUndeliveredElement;
                        Throwable e;
                        try {
                            Boolean bool;
                            if (result2 == ChannelConstants.FAILED) {
                                if (andIncrement < bufferedChannel.getSendersCounter()) {
                                    channelSegment.cleanPrev();
                                }
                                ChannelSegment channelSegment2 = (ChannelSegment) BufferedChannel.receiveSegmentUpdater.get(bufferedChannel);
                                Object result3;
                                while (true) {
                                    // If the channel closes while retrying, resume with false on a
                                    // normal close, or fail with the close cause.
                                    if (bufferedChannel.isClosedForReceive()) {
                                        ChannelContinuation cancellableContinuation2 = this.continuation;
                                        NullChecks.checkNotNull(cancellableContinuation2);
                                        this.continuation = null;
                                        this.receiveResult = ChannelConstants.CHANNEL_CLOSED;
                                        Throwable closeCause = bufferedChannel.getCloseCause();
                                        if (closeCause == null) {
                                            cancellableContinuation2.resumeWith(Boolean.FALSE);
                                            break suspend;
                                        }
                                        cancellableContinuation2.resumeWith(ResultFactory.createFailure(closeCause));
                                        break suspend;
                                    }
                                    long andIncrement2 = BufferedChannel.receiversUpdater.getAndIncrement(bufferedChannel);
                                    long segmentSize2 = ChannelConstants.SEGMENT_SIZE;
                                    long segmentId2 = andIncrement2 / segmentSize2;
                                    int i2 = (int) (andIncrement2 % segmentSize2);
                                    if (channelSegment2.id != segmentId2) {
                                        ChannelSegment segment2 = bufferedChannel.findSegmentReceive(segmentId2, channelSegment2);
                                        if (segment2 == null) {
                                            continue;
                                        }
                                        channelSegment2 = segment2;
                                    }
                                    result3 = bufferedChannel.updateCellReceive(channelSegment2, i2, andIncrement2, this);
                                    if (result3 == ChannelConstants.SUSPEND) {
                                        onCancellation(channelSegment2, i2);
                                        break suspend;
                                    }
                                    if (result3 != ChannelConstants.FAILED) {
                                        break;
                                    }
                                    if (andIncrement2 < bufferedChannel.getSendersCounter()) {
                                        channelSegment2.cleanPrev();
                                    }
                                }
                                if (result3 == ChannelConstants.SUSPEND_NO_WAITER) {
                                    throw new IllegalStateException("unexpected".toString());
                                }
                                channelSegment2.cleanPrev();
                                this.receiveResult = result3;
                                this.continuation = null;
                                bool = Boolean.TRUE;
                                // Binds the undelivered-element handler so an element handed to an
                                // already cancelled caller still reaches it.
                                if (function1 != null) {
                                    function12 = kotlinx.coroutines.internal.OnUndeliveredElementKt.bindCancellationFun(function1, result3, context);
                                }
                            } else {
                                channelSegment.cleanPrev();
                                this.receiveResult = result2;
                                this.continuation = null;
                                bool = Boolean.TRUE;
                                if (function1 != null) {
                                    function12 = kotlinx.coroutines.internal.OnUndeliveredElementKt.bindCancellationFun(function1, result2, context);
                                }
                            }
                            cancellableContinuation.resume(function12, bool);
                            break suspend;
                        } catch (Throwable th) {
                            e = th;
                        }
                        // On any error the claimed continuation is released before rethrowing.
                        cancellableContinuation.releaseClaimed();
                        throw e;
                    }
                    return cancellableContinuation.getResult();
                }
                channelSegment.cleanPrev();
                this.receiveResult = result;
                return Boolean.TRUE;
            }
            // The channel closed before any element was claimed: throw the close cause, or report
            // false if there is none.
            this.receiveResult = ChannelConstants.CHANNEL_CLOSED;
            Throwable closeCause = bufferedChannel.getCloseCause();
            if (closeCause != null) {
                int flags = ExceptionHelper.flags;
                throw closeCause;
            }
            return Boolean.FALSE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Requires a prior hasNext(). It resets receiveResult, so a second next() without hasNext()
     * throws IllegalStateException.
     */
    public final Object next() {
        try {
            Object obj = this.receiveResult;
            Symbol symbol = ChannelConstants.NO_RECEIVE_RESULT;
            if (obj != symbol) {
                this.receiveResult = symbol;
                // The closed marker becomes the channel's receive exception rather than a returned
                // value.
                if (obj == ChannelConstants.CHANNEL_CLOSED) {
                    Throwable receiveException = this.channel.getReceiveException();
                    int flags = ExceptionHelper.flags;
                    throw receiveException;
                }
                return obj;
            }
            throw new IllegalStateException("`hasNext()` has not been invoked".toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable without declaring it, since the generic cast is erased at runtime.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
