package app.worker;

public abstract class SealedBaseD {
}
