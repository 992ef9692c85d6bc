package app.worker;

public abstract class SealedBaseF {
}
